/*
 * Carries a file path string as its response data via setData.
 */
package com.bytedance.tools.codelocator.response;

public class FilePathResponse extends BaseResponse<String> {

    public FilePathResponse() {

    }

    public FilePathResponse(String path) {
        this.setData(path);
    }
}

/*
 * Wraps a string as response data; the empty constructor sets none.
 */
package com.bytedance.tools.codelocator.response;

public class StringResponse extends BaseResponse<String> {


    public StringResponse() {

    }

    public StringResponse(String data) {
        this.setData(data);
    }
}

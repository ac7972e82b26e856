// Stand-in for the codelocator debugging library's BaseResponse (no registry serves it):
// the data carrier its response classes extend, with the member they call.
package com.bytedance.tools.codelocator.response;

public class BaseResponse<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

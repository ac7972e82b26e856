/*
 * Wraps one boolean status, autoboxed to Boolean, as response data.
 */
package com.bytedance.tools.codelocator.response;

public class StatesResponse extends BaseResponse<Boolean> {

    public StatesResponse(boolean status) {
        this.setData(status);
    }
}

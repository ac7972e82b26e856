/*
 * Holds a plain string result as response data; the no-argument form sets nothing.
 */
package com.bytedance.tools.codelocator.response;

public class NotEncodeStringResponse extends BaseResponse<String> {

    public NotEncodeStringResponse() {
    }

    public NotEncodeStringResponse(String result) {
        setData(result);
    }
}

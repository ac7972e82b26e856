/*
 * Wraps a WApplication as response data; the no-argument constructor leaves the data unset.
 */
package com.bytedance.tools.codelocator.response;

import com.bytedance.tools.codelocator.model.WApplication;

public class ApplicationResponse extends BaseResponse<WApplication> {

    public ApplicationResponse() {

    }

    public ApplicationResponse(WApplication application) {
        this.setData(application);
    }
}

/*
 * Returns the ResultData of an operation as response data; the no-argument constructor sets no
 * data.
 */
package com.bytedance.tools.codelocator.response;

import com.bytedance.tools.codelocator.model.ResultData;

public class OperateResponse extends BaseResponse<ResultData> {

    public OperateResponse() {
    }

    public OperateResponse(ResultData resultData) {
        this.setData(resultData);
    }
}

/*
 * Base for command operations run against the top Activity; subclasses name their type, and
 * executeCommandOperate handles nothing, returning false unless overridden.
 */
package com.bytedance.tools.codelocator.operate;

import android.app.Activity;

import com.bytedance.tools.codelocator.model.OperateData;
import com.bytedance.tools.codelocator.model.ResultData;

public abstract class Operate {

    public abstract String getOperateType();

    public boolean executeCommandOperate(Activity topActivity, OperateData operateData,
                                         ResultData operateResult) {
        return false;
    }
}

/*
 * Checks the response wrappers and the Operate base class without Android. Each response is built
 * with a value and must return that value from data. Each no-argument constructor must leave data
 * null. An Operate subclass that overrides only its type must report that type and return false
 * from the command method.
 */
package com.bytedance.tools.codelocator

import com.bytedance.tools.codelocator.model.OperateData
import com.bytedance.tools.codelocator.model.ResultData
import com.bytedance.tools.codelocator.model.WApplication
import com.bytedance.tools.codelocator.operate.Operate
import com.bytedance.tools.codelocator.response.ApplicationResponse
import com.bytedance.tools.codelocator.response.FilePathResponse
import com.bytedance.tools.codelocator.response.NotEncodeStringResponse
import com.bytedance.tools.codelocator.response.OperateResponse
import com.bytedance.tools.codelocator.response.StatesResponse
import com.bytedance.tools.codelocator.response.StringResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The response classes carry what they are given; Operate's base command does nothing. */
class ResponsesTest {

    @Test
    fun responsesHoldTheirDataAndOperateDefaultsToFalse() {
        val result = ResultData()
        val app = WApplication()
        assertEquals("x", StringResponse("x").data)
        assertEquals("y", NotEncodeStringResponse("y").data)
        assertEquals("/sdcard/a.txt", FilePathResponse("/sdcard/a.txt").data)
        assertEquals(true, StatesResponse(true).data)
        assertEquals(false, StatesResponse(false).data)
        // assertSame rather than assertEquals, so data must be the very object passed in and not
        // an equal copy.
        assertSame(result, OperateResponse(result).data)
        assertSame(app, ApplicationResponse(app).data)
        // The class's simple name is the failure message, so a non-null default names the response
        // type that has it.
        listOf(StringResponse(), NotEncodeStringResponse(), FilePathResponse(), OperateResponse(), ApplicationResponse())
            .forEach { assertNull(it.javaClass.simpleName, it.data) }

        // Overrides only getOperateType, so the call below reaches the base implementation of
        // executeCommandOperate.
        val op = object : Operate() {
            override fun getOperateType() = "T"
        }
        // Kotlin property syntax reads the Java getter overridden above.
        assertEquals("T", op.operateType)
        // Passes null as the first argument to show the base method returns false without using
        // it.
        assertFalse(op.executeCommandOperate(null, OperateData(), result))
    }
}

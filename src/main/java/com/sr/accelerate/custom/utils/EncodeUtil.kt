package com.sr.accelerate.custom.utils

object EncodeUtil {

    private val UNICODE = Regex("\\\\u([0-9a-fA-F]{4})")

    /**
     * 把 \uXXXX 转义还原成对应字符，其余文本保持不变
     */
    fun UnicodeDecode(str: String): String {
        return UNICODE.replace(str) { it.groupValues[1].toInt(16).toChar().toString() }
    }
}

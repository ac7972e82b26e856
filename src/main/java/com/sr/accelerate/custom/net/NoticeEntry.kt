/*
 * Gson shape of the notice list; data may be null, and each notice has an id, a title and content.
 */
package com.sr.accelerate.custom.net

/**
 * user/notice/fetch 的返回，没有 Response 包装
 */
class NoticeEntry {
    var data: List<Notice>? = null

    class Notice {
        var id: Int = 0
        var title: String = ""
        var content: String = ""
    }
}

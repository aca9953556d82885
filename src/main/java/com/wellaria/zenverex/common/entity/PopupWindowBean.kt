/*
 * Describes a popup read by Gson: a scene tag, a layout type, a flag for where half-sheet links
 * sit, the body content, inline links and bottom actions. ContentDTO holds the title and body with
 * optional rich-text segments, and LinkDTO is shared by links and actions. Every class overrides
 * equals, hashCode and toString by hand, wrapped in AppMethodBeat.i/o calls with an id per method.
 * The outer methods reach the nested ones through ==, hashCode and string templates. @Keep keeps
 * each class's members from being stripped or renamed when the code is shrunk, which matters
 * because field names serve as JSON keys.
 */
package com.wellaria.zenverex.common.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.Serializable

@Keep
data class PopupWindowBean(

    val scene: String? = "", //场景
    val type: Int? = 0, //样式  0-居中弹窗 1-半弹窗
    val block: Int? = -1, //半弹窗 超级链接是否是块级显示  默认-1  1- 块级显示 2-则是锚点置于文字尾部
    val content: ContentDTO?,  //正文内容信息
    val links: List<LinkDTO>?,  //超链接（文字按钮）集合
    val actions: List<LinkDTO>? //底部（文字按钮） 集合
) : Serializable {
    /**
     * Popup text: a plain title and body, plus optional rich segments. Only bodyRich has an
     * explicit JSON key (body_rich).
     */
    @Keep
    data class ContentDTO(
        val title: String? = "",
        val body: String? = "",
        @SerializedName("body_rich")
        val bodyRich: List<RichTextDTO>? = null
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(1881667627)
            if (this === other) {
                AppMethodBeat.o(1881667627)
                return true
            }
            if (other !is ContentDTO) {
                AppMethodBeat.o(1881667627)
                return false
            }

            if (title != other.title) {
                AppMethodBeat.o(1881667627)
                return false
            }
            if (body != other.body) {
                AppMethodBeat.o(1881667627)
                return false
            }
            val areEqual = bodyRich == other.bodyRich

            AppMethodBeat.o(1881667627)
            return areEqual
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(4499247)
            // title and body are nullable Strings, so this uses Any?.hashCode(), where null counts
            // as 0 rather than throwing.
            var result = title.hashCode()
            result = 31 * result + body.hashCode()
            // The list hash is built from each RichTextDTO.hashCode in order, so reordering
            // segments changes both the hash and equality.
            result = 31 * result + bodyRich.hashCode()
            AppMethodBeat.o(4499247)
            return result
        }

        override fun toString(): String {
            AppMethodBeat.i(653006413)
            val sb =
                "ContentDTO(title=$title, body=$body, bodyRich=$bodyRich)"
            AppMethodBeat.o(653006413)
            return sb
        }
    }

    /**
     * One rich-text segment. style is compared as an opaque string, so "Table" and "table" count
     * as different.
     */
    @Keep
    data class RichTextDTO(
        val text: String? = "",
        val style: String? = "normal"  // table表格样式、img图片样式、其他
    ) : Serializable {


        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(4819318)
            if (this === other) {
                AppMethodBeat.o(4819318)
                return true
            }
            if (other !is RichTextDTO) {
                AppMethodBeat.o(4819318)
                return false
            }

            if (text != other.text) {
                AppMethodBeat.o(4819318)
                return false
            }
            val areEqual = style == other.style

            AppMethodBeat.o(4819318)
            return areEqual
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(4772563)
            // With text and style both null the result is 31 * 0 + 0 = 0.
            var result = text.hashCode()
            result = 31 * result + style.hashCode()
            AppMethodBeat.o(4772563)
            return result
        }

        override fun toString(): String {
            AppMethodBeat.i(4822427)
            val sb =
                "RichTextDTO(text=$text, style=$style)"
            AppMethodBeat.o(4822427)
            return sb
        }
    }
    /**
     * One label and its link string. The same type fills both the links and the actions lists of
     * the outer bean.
     */
    @Keep
    data class LinkDTO(
        val text: String? = "",
        val link: String? = ""
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(4852917)
            if (this === other) {
                AppMethodBeat.o(4852917)
                return true
            }
            if (other !is LinkDTO) {
                AppMethodBeat.o(4852917)
                return false
            }

            if (text != other.text) {
                AppMethodBeat.o(4852917)
                return false
            }
            val areEqual = link == other.link

            AppMethodBeat.o(4852917)
            return areEqual
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(4364284)
            var result = text.hashCode()
            result = 31 * result + link.hashCode()
            AppMethodBeat.o(4364284)
            return result
        }

        override fun toString(): String {
            AppMethodBeat.i(4806303)
            val sb =
                "LinkDTO(text=$text, link=$link)"
            AppMethodBeat.o(4806303)
            return sb
        }
    }

    /**
     * content, links and actions are compared with ==, which hands off to ContentDTO.equals and to
     * List.equals over LinkDTO.equals. The comparison is therefore deep and sensitive to element
     * order.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(4460904)
        if (this === other) {
            AppMethodBeat.o(4460904)
            return true
        }
        if (other !is PopupWindowBean) {
            AppMethodBeat.o(4460904)
            return false
        }

        if (scene != other.scene) {
            AppMethodBeat.o(4460904)
            return false
        }
        if (type != other.type) {
            AppMethodBeat.o(4460904)
            return false
        }
        if (block != other.block) {
            AppMethodBeat.o(4460904)
            return false
        }
        if (content != other.content) {
            AppMethodBeat.o(4460904)
            return false
        }
        if (links != other.links) {
            AppMethodBeat.o(4460904)
            return false
        }
        val areEqual = actions == other.actions

        AppMethodBeat.o(4460904)
        return areEqual
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(4800282)
        // scene uses the null-tolerant hashCode, while the later fields use ?. with ?: 0. Both
        // forms give 0 for null, so a bean with every field null hashes to 0.
        var result = scene.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (block?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        AppMethodBeat.o(4800282)
        return result
    }

    /**
     * The nested values appear through their own toString overrides, so each one also records its
     * own AppMethodBeat pair.
     */
    override fun toString(): String {
        AppMethodBeat.i(4802469)
        val sb =
            "PopupWindowBean(scene=$scene, type=$type, block=$block, content=$content, links=$links, actions=$actions)"
        AppMethodBeat.o(4802469)
        return sb
    }

}

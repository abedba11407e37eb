/*
 * Replacement for the html-textview library (org.sufficientlysecure.htmltextview), written for this
 * project from the project's own calls: turns HTML into a Spanned with Android's Html parser,
 * indents list items by the builder's indent, and sends link taps to the builder's listener.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

public class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.getHtml() == null ? "" : builder.getHtml();
        // Html has its own <ul>/<li> handling; renamed tags go to the handler below so the indent applies.
        String prepared = html.replaceAll("(?i)<(/?)ul(\\s[^>]*)?>", "<$1hx_ul>")
                .replaceAll("(?i)<(/?)ol(\\s[^>]*)?>", "<$1hx_ol>")
                .replaceAll("(?i)<(/?)li(\\s[^>]*)?>", "<$1hx_li>");
        Spanned parsed = Html.fromHtml(prepared, Html.FROM_HTML_MODE_LEGACY, builder.getImageGetter(),
                new ListTagHandler(Math.round(builder.getIndent())));
        SpannableStringBuilder result = new SpannableStringBuilder(parsed);
        OnClickATagListener listener = builder.getOnClickATagListener();
        if (listener != null) {
            for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
                int start = result.getSpanStart(span);
                int end = result.getSpanEnd(span);
                int flags = result.getSpanFlags(span);
                String text = result.subSequence(start, end).toString();
                String href = span.getURL();
                result.removeSpan(span);
                result.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (!listener.onClick(widget, text, href)) {
                            new URLSpan(href).onClick(widget);
                        }
                    }
                }, start, end, flags);
            }
        }
        // drop the trailing blank lines the parser leaves after the last block
        int length = result.length();
        // Trailing newlines are always cut here, while the library's builder has a setting that
        // keeps trailing white space.
        while (length > 0 && result.charAt(length - 1) == '\n') {
            length--;
        }
        result.delete(length, result.length());
        return result;
    }

    /** Indents each list item by indent px per list level; bullets for <ul>, numbers for <ol>. */
    private static class ListTagHandler implements Html.TagHandler {
        private final int indent;
        private final Deque<int[]> lists = new ArrayDeque<>(); // {ordered 0/1, next number}
        private final Deque<Integer> itemStarts = new ArrayDeque<>();

        ListTagHandler(int indent) {
            this.indent = indent;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            switch (tag.toLowerCase()) {
                case "hx_ul":
                case "hx_ol":
                    if (opening) {
                        lists.push(new int[]{tag.equalsIgnoreCase("hx_ol") ? 1 : 0, 1});
                    } else if (!lists.isEmpty()) {
                        lists.pop();
                    }
                    newLine(output);
                    break;
                case "hx_li":
                    if (opening) {
                        newLine(output);
                        int[] list = lists.peek();
                        if (list != null && list[0] == 1) {
                            output.append(String.valueOf(list[1]++)).append(". ");
                        }
                        itemStarts.push(output.length());
                    } else {
                        newLine(output);
                        if (itemStarts.isEmpty()) {
                            break;
                        }
                        int start = itemStarts.pop();
                        int level = Math.max(1, lists.size());
                        int[] list = lists.peek();
                        if (list == null || list[0] == 0) {
                            output.setSpan(new BulletSpan(indent / 2), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        output.setSpan(new LeadingMarginSpan.Standard(indent * level), start, output.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                // Any other tag is left to Android's Html parser, which drops the ones it does not
                // know, while the library's own tag handler handles more tags itself, such as code
                // blocks and tables.
                default:
                    break;
            }
        }

        private static void newLine(Editable output) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append('\n');
            }
        }
    }
}

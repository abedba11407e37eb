/*
 * Replacement for the html-textview library (org.sufficientlysecure.htmltextview), written for this
 * project from the project's own calls: what HtmlFormatter.formatHtml needs (the HTML, the list
 * indent, the image getter and the link listener).
 */
package org.sufficientlysecure.htmltextview;

import android.text.Html;

public class HtmlFormatterBuilder {

    private String html;
    private float indent = 24.0f;
    private Html.ImageGetter imageGetter;
    private OnClickATagListener onClickATagListener;

    public HtmlFormatterBuilder() {
    }

    public String getHtml() {
        return html;
    }

    public HtmlFormatterBuilder setHtml(String html) {
        this.html = html;
        return this;
    }

    public float getIndent() {
        return indent;
    }

    public HtmlFormatterBuilder setIndent(float indent) {
        this.indent = indent;
        return this;
    }

    public Html.ImageGetter getImageGetter() {
        return imageGetter;
    }

    public HtmlFormatterBuilder setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public OnClickATagListener getOnClickATagListener() {
        return onClickATagListener;
    }

    public HtmlFormatterBuilder setOnClickATagListener(OnClickATagListener listener) {
        this.onClickATagListener = listener;
        return this;
    }
}

/*
 * Wraps the outcome of a data call in one value: a Status plus either loaded data, a text message,
 * a string-resource id with optional format arguments, or a Throwable. Every constructor is
 * private and nothing changes the fields afterwards, so instances come only from the static
 * factories. Callers switch on getStatus(), then read getData() on success or getMessage(Context)
 * on failure. The factory chosen decides which branch of getMessage(Context) produces the text.
 */
package com.quatalia.farmerapps.data.model.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;

public class ApiResource<T> {

    private final Status status;
    private T data;
    private String message;
    private Throwable throwable;
    /**
     * Zero means no string resource was given; getMessage(Context) treats any nonzero value as a
     * resource id to resolve.
     */
    private int stringId = 0;
    /**
     * Only the resource-with-arguments factory sets this; when non-null it selects the formatted
     * getString overload.
     */
    private Object[] formatArgs;

    private ApiResource(@NonNull Status status) {
        this.status = status;
    }

    private ApiResource(@NonNull Status status, T data) {
        this.status = status;
        this.data = data;
    }

    private ApiResource(@NonNull Status status, int strId) {
        this.status = status;
        this.stringId = strId;
    }

    private ApiResource(@NonNull Status status, int strId, Object[] arg) {
        this.status = status;
        this.stringId = strId;
        this.formatArgs = arg;
    }

    private ApiResource(@NonNull Status status, String message) {
        this.status = status;
        this.message = message;
    }

    private ApiResource(@NonNull Status status, Throwable throwable) {
        this.status = status;
        this.message = message;
        this.throwable = throwable;
    }

    private ApiResource(@NonNull Status status, String message, Throwable throwable) {
        this.status = status;
        this.message = message;
        this.throwable = throwable;
    }

    public static <T> ApiResource<T> loading() {
        return new ApiResource<>(Status.LOADING);
    }

    public static <T> ApiResource<T> success() {
        return new ApiResource<>(Status.SUCCESS);
    }

    public static <T> ApiResource<T> success(@NonNull T data) {
        return new ApiResource<>(Status.SUCCESS, data);
    }

    public static <T> ApiResource<T> error(String message) {
        return new ApiResource<>(Status.ERROR, message);
    }

    /**
     * Uses status EXCEPTION rather than ERROR, so a switch that only handles ERROR will not see
     * throwable failures.
     */
    public static <T> ApiResource<T> error(Throwable t) {
        return new ApiResource<>(Status.EXCEPTION, t);
    }

    public static <T> ApiResource<T> error(@StringRes int stringId) {
        return new ApiResource<>(Status.ERROR, stringId);
    }

    /**
     * A call with only an id binds to the single-int overload above, because Java prefers a
     * non-varargs match.
     */
    public static <T> ApiResource<T> error(@StringRes int stringId, Object... arg) {
        return new ApiResource<>(Status.ERROR, stringId, arg);
    }

    //Just check how it works
    public static void test(@NonNull Context context) {
        //USAGE ONLY
        ApiResource<ArrayList<String>> usageApiResourceSuccess = ApiResource.success(new ArrayList<String>());
        //USAGE ONLY
        ApiResource<ArrayList<String>> usageApiResourceError = ApiResource.error("error");
        //USAGE ONLY
        ApiResource<ArrayList<String>> usageApiResourceLoading = ApiResource.loading();

        switch (usageApiResourceSuccess.status) {
            case SUCCESS:
                usageApiResourceSuccess.getData();
                break;
            case ERROR:
                usageApiResourceSuccess.getMessage(context);
        }

        switch (usageApiResourceError.status) {
            case SUCCESS:
                usageApiResourceSuccess.getData();
                break;
            case ERROR:
                usageApiResourceSuccess.getMessage(context);
        }

        switch (usageApiResourceLoading.status) {
            case SUCCESS:
                usageApiResourceSuccess.getData();
                break;
            case ERROR:
                usageApiResourceSuccess.getMessage(context);
        }

    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Resolves text in a fixed priority: a stored throwable wins, then a non-empty message, then
     * the resource with arguments, then the bare resource, and otherwise an empty string. Example:
     * error(id, 5) fails the first two checks and returns context.getString(id, 5). The loading
     * and success instances set none of these sources and end at the empty string.
     */
    public String getMessage(Context context) {
        if (throwable != null)
            return MessageUtil.getErrorMessage(context, throwable);

        if (!StringUtils.isEmptyText(message))
            return message;

        if (stringId != 0 && formatArgs != null) {
            return context.getString(stringId, formatArgs);
        }

        if (stringId != 0) {
            return context.getString(stringId);
        }

        return "";
    }

    /**
     * Set only by error(Throwable).
     */
    public Throwable getE() {
        return throwable;
    }

    public Status getStatus() {
        return status;
    }
}

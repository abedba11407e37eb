package com.quatalia.farmerapps.util;

import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * A class that can observe given set of editTexts and notify callback when a *source* emits an event
 */
public class FormValidator {
    String tag = FormValidator.class.getSimpleName();

    private static class SourceData {
        String text = "";
        Integer id = 0;
    }

    /**
     * One entry per id: the last known text and the subscription to release on removal.
     */
    private class SourceEntry {
        Integer id;
        SourceData data;
        Disposable subscription;

        SourceEntry(int id, String initialData) {
            this.id = id;
            SourceData data = new SourceData();
            data.text = initialData;
            data.id = id;
            this.data = data;
        }
    }

    /**
     * Subscribed once in the constructor for the life of this object. Every text change passes
     * through it to notifyCallback.
     */
    private final PublishSubject<SourceData> subject = PublishSubject.create();
    Map<Integer, SourceEntry> sources = new HashMap<>();
    Consumer<Integer> callback = null;

    public FormValidator() {
        subject.subscribe(this::notifyCallback);
    }

    /**
     * The stored text is updated before emitting, so a callback that calls isAllValid sees the new
     * value.
     */
    private void onSourceTextChanged(int sourceId, CharSequence text) throws Exception {
        String newData = text.toString();
        SourceData data = new SourceData();
        data.id = sourceId;
        data.text = newData;
        sources.get(sourceId).data.text = newData;
        subject.onNext(data);
    }

    /**
     * Without a callback the event is dropped, not kept for later.
     */
    private void notifyCallback(SourceData data) throws Exception {
        if (callback == null) {
            SentryLogcatAdapter.i(tag, "Source " + data.id + "emitted new value, but used did't set callback ");
            return;
        }
        callback.accept((data.id));
    }

    /**
     * Attach new event listener to the given edit text, making all its changes get observed by this form
     * @param source an input, which must be bound to the same activity which uses this object
     * @param id id of this input, passed to the callback when this source emits a new value
     */
    public void addSource(EditText source, int id) {
        // A second EditText with an id already in use is ignored, and the first one stays
        // observed.
        if (sources.containsKey(id)) {
            return;//already attached
        }
        // The first emission is skipped and the starting text comes from getText() below, so
        // attaching a source doesn't fire the callback.
        Observable<CharSequence> textToRx = RxTextView.textChanges(source)
                .skip(1);
        String initialText = source.getText().toString();
        Disposable disposable = textToRx.subscribe(e -> onSourceTextChanged(id, e));
        SourceEntry entry = new SourceEntry(id, initialText);
        entry.subscription = disposable;
        sources.put(id, entry);
    }

    /**
     * Check if all sources in this form have non-empty text
     * @return true if all sources have filled text
     */
    public boolean isAllValid() {
        // With no sources this returns true.
        for (SourceEntry sourceEntry : new ArrayList<>(sources.values())) {
            if (sourceEntry.data.text.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void removeSource(Integer id) throws IllegalArgumentException {
        if (!sources.containsKey(id)) {
            throw new IllegalArgumentException("There is no source with id: " + id);
        }
        SourceEntry sourceEntry = sources.get(id);
        Disposable subscription = sourceEntry.subscription;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            sourceEntry.subscription = null;
        }
        sources.remove(id);
    }

    /**
     * Delete all sources. If any source remains after removing, an exception is thrown
     */
    public void removeAllSources() {
        // Iterates a copy because removeSource removes from sources during the loop.
        for (SourceEntry entry : new ArrayList<>(sources.values())) {
            removeSource(entry.id);
        }
        if (!sources.isEmpty()) {
            throw new RuntimeException("There must be no active sources");
        }
    }

    public void setCallback(Consumer<Integer> callback) {
        this.callback = callback;
    }
}

/*
 * Static factory that lets code outside this package build a DocumentUploadPresenter from a
 * repository.
 */
package app.seed;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DocumentUploadPresenterFactory implements PresenterFactory {

    public static DocumentUploadPresenter newDocumentUploadPresenter(ApiRepository api) {
        return new DocumentUploadPresenter(api);
    }
}

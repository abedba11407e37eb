package ui.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;

import java.util.Locale;

import billing.LocaleContextWrapper;

public class LocalizedBottomSheetDialog extends BottomSheetDialog {
    private KpRepository alreDexCore;

    public LocalizedBottomSheetDialog(Context context) {
        // The context is wrapped with the language stored in the repository before it reaches the
        // superclass, so the dialog's resources use that locale.
        super(LocaleContextWrapper.wrap(context, getLocale(context)));
        alreDexCore = AlreDexApp.getAppComponent().getRepository();
    }

    /**
     * Static because it runs inside the super() call, before any instance field such as
     * alreDexCore can be set.
     */
    private static Locale getLocale(Context context) {
        KpRepository alreDexCore = AlreDexApp.getAppComponent().getRepository();
        return new Locale(alreDexCore.getLanguage());
    }
}

package com.quatalia.farmerapps.util;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;

public class AlredexUtil {
    /**
     * Preferences must be initialised before loadToken. The key name is also what isInvalidToken
     * rejects as a token value.
     */
    public static String getToken(){
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        repository.initPreferences("android_boilerplate_pref_file");
        return repository.loadToken("token_Member");
    }

    /**
     * check if AlreDex token is invalid
     * @param token given
     * @return true if the token is empty or still the placeholder key
     */
    public static boolean isInvalidToken(String token) {
        if (StringUtils.isEmptyText(token)) {
            return true;
        }

        if (token.equalsIgnoreCase("token_Member")) {
            return true;
        }

        return false;
    }

}

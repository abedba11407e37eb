package com.quatalia.koltipaylib.util;

public class KpPhoneNumberFormatter {

        /**
         * Konversi nomor HP ke format lokal Indonesia (diawali dengan "0").
         *
         * @param phone Nomor HP input
         * @return Nomor HP dalam format lokal (diawali "0")
         */
        public static String toLocalNumber(String phone) {
            if (phone == null || phone.isEmpty()) return "";

            // Examples: "+6281234" becomes "081234", "6281234" becomes "081234", "81234" becomes
            // "081234". "+62" is checked before "62" so the plus sign is not kept.
            if (phone.startsWith("0")) {
                // Sudah format lokal
                return phone;
            } else if (phone.startsWith("+62")) {
                return "0" + phone.substring(3);
            } else if (phone.startsWith("62")) {
                return "0" + phone.substring(2);
            } else {
                // fallback: tambahkan 0 di depan
                return "0" + phone;
            }
        }

        /**
         * Hilangkan kode negara (+62 atau 62) atau awalan "0" dari nomor HP.
         */
        public static String stripCountryCode(String phone) {
            if (phone == null || phone.isEmpty()) return "";

            // Only one prefix is removed. For example, "+6281234" becomes "81234", "081234"
            // becomes "81234", and "+620812" becomes "0812".
            if (phone.startsWith("+62")) {
                return phone.substring(3);
            } else if (phone.startsWith("62")) {
                return phone.substring(2);
            } else if (phone.startsWith("0")) {
                return phone.substring(1);
            } else {
                return phone;
            }
        }
    }

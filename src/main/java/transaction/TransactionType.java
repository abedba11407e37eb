package transaction;

import java.util.Locale;

/**
 * The kind of an e-money history entry, from its transaction type name (e.g. "top_up",
 * "transfer", "reversal", "purchase"): the history list shows top-ups, reversals and incoming
 * transfers as money in.
 */
public enum TransactionType {
    TOP_UP, TRANSFER, REVERSAL, PURCHASE, OTHER;

    public static TransactionType fromName(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT).replace("_", "").replace(" ", "");
        if (n.contains("topup")) {
            return TOP_UP;
        }
        if (n.contains("reversal")) {
            return REVERSAL;
        }
        if (n.contains("transfer")) {
            return TRANSFER;
        }
        if (n.contains("purchase")) {
            return PURCHASE;
        }
        return OTHER;
    }

    public boolean isTopUp() {
        return this == TOP_UP;
    }

    public boolean isReversal() {
        return this == REVERSAL;
    }

    public boolean isTransfer() {
        return this == TRANSFER;
    }
}

/*
 * Lists the home-menu entries, each bundling a string key, a view id and drawable and string
 * resources. Every value is the constant's name in lowercase, and title and description use
 * strings named after it, except QRIS_PARTNER_BALANCE, which reuses the QRIS strings. Many entries
 * share one image drawable.
 */
package app.model2

import com.obnetix.sdk.main.R

/**
 * value is the item's string key. id is distinct per entry, so it alone separates entries that
 * share resources; it is the id the other-menu sheet finds the entry's row by.
 */
enum class HomeMenuItem(
    val value: String,
    val id: Int,
    val image: Int,
    val title: Int,
    val description: Int,
    val menuImage: Int)
{
    TOPUP(
        value = "topup",
        id = R.id.r3,
        image = R.drawable.J,
        title = R.string.home_menu_topup_title,
        description = R.string.home_menu_topup_description,
        menuImage = R.drawable.K
    ),
    /**
     * Its menuImage is the same resource as the image of every entry from MUTATION to the end.
     */
    QRIS(
        value = "qris",
        id = R.id.menuQris,
        image = R.drawable.E,
        title = R.string.home_menu_qris_title,
        description = R.string.home_menu_qris_description,
        menuImage = R.drawable.Q
    ),
    /**
     * Shares all four resources with QRIS, so nothing displayed tells the two apart; code that
     * must distinguish them has to compare value or id.
     */
    QRIS_PARTNER_BALANCE(
        value = "qris_partner_balance",
        id = R.id.menuQrisPartner,
        image = R.drawable.E,
        title = R.string.home_menu_qris_title,
        description = R.string.home_menu_qris_description,
        menuImage = R.drawable.Q
    ),
    GPN_DISBURSED_HISTORY(
        value = "gpn_disbursed_history",
        id = R.id.i3,
        image = R.drawable.T,
        title = R.string.home_menu_gpn_disbursed_history_title,
        description = R.string.home_menu_gpn_disbursed_history_description,
        menuImage = R.drawable.U
    ),
    TRANSFER(
        value = "transfer",
        id = R.id.menuTransfer,
        image = R.drawable.O,
        title = R.string.home_menu_transfer_title,
        description = R.string.home_menu_transfer_description,
        menuImage = R.drawable.P
    ),
    /**
     * From here to the last entry every image is the same drawable, so image no longer
     * distinguishes entries.
     */
    MUTATION(
        value = "mutation",
        id = R.id.menuMutation,
        image = R.drawable.Q,
        title = R.string.home_menu_mutation_title,
        description = R.string.home_menu_mutation_description,
        menuImage = R.drawable.x
    ),
    /**
     * Image and menuImage are one resource here, as in DEEPLINK_AMAR_BANK and IG_OBNETIX.
     */
    DIRECT_DEBIT(
        value = "direct_debit",
        id = R.id.h3,
        image = R.drawable.Q,
        title = R.string.home_menu_direct_debit_title,
        description = R.string.home_menu_direct_debit_description,
        menuImage = R.drawable.Q
    ),
    PINJAMAN(
        value = "pinjaman",
        id = R.id.menuLoan,
        image = R.drawable.Q,
        title = R.string.home_menu_pinjaman_title,
        description = R.string.home_menu_pinjaman_description,
        menuImage = R.drawable.w
    ),
    /**
     * Its view id is menuChangePin while value and string names say create_pin, so a lookup by id
     * cannot be built from the key.
     */
    CREATE_PIN(
        value = "create_pin",
        id = R.id.menuChangePin,
        image = R.drawable.Q,
        title = R.string.home_menu_create_pin_title,
        description = R.string.home_menu_create_pin_description,
        menuImage = R.drawable.j
    ),
    CREATE_EMAIL(
        value = "create_email",
        id = R.id.menuRegisterEmail,
        image = R.drawable.Q,
        title = R.string.home_menu_create_email_title,
        description = R.string.home_menu_create_email_description,
        menuImage = R.drawable.B
    ),
    HELP_CENTER(
        value = "help_center",
        id = R.id.menuHelpCenter,
        image = R.drawable.Q,
        title = R.string.home_menu_help_center_title,
        description = R.string.home_menu_help_center_description,
        menuImage = R.drawable.s
    ),
    DEEPLINK_AMAR_BANK(
        value = "deeplink_amar_bank",
        id = R.id.menuObnetix,
        image = R.drawable.Q,
        title = R.string.home_menu_deeplink_amar_bank_title,
        description = R.string.home_menu_deeplink_amar_bank_description,
        menuImage = R.drawable.Q
    ),
    IG_OBNETIX(
        value = "ig_obnetix",
        id = R.id.menuInstagram,
        image = R.drawable.Q,
        title = R.string.home_menu_ig_obnetix_title,
        description = R.string.home_menu_ig_obnetix_description,
        menuImage = R.drawable.Q
    )
}

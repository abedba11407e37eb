package app.model2

import com.obnetix.sdk.main.R

/**
 * value is the item's string key. id is distinct per entry, so it alone separates entries that
 * share resources.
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
        title = R.string.w0,
        description = R.string.v0,
        menuImage = R.drawable.K
    ),
    QRIS(
        value = "qris",
        id = R.id.n3,
        image = R.drawable.E,
        title = R.string.P1,
        description = R.string.l,
        menuImage = R.drawable.Q
    ),
    /**
     * Same image, title, description and menu image as QRIS; only value and id differ.
     */
    QRIS_PARTNER_BALANCE(
        value = "qris_partner_balance",
        id = R.id.o3,
        image = R.drawable.E,
        title = R.string.P1,
        description = R.string.l,
        menuImage = R.drawable.Q
    ),
    GPN_DISBURSED_HISTORY(
        value = "gpn_disbursed_history",
        id = R.id.i3,
        image = R.drawable.T,
        title = R.string.N1,
        description = R.string.O1,
        menuImage = R.drawable.U
    ),
    TRANSFER(
        value = "transfer",
        id = R.id.s3,
        image = R.drawable.O,
        title = R.string.S1,
        description = R.string.x0,
        menuImage = R.drawable.P
    ),
    /**
     * From here on, every entry uses R.drawable.Q as its image.
     */
    MUTATION(
        value = "mutation",
        id = R.id.m3,
        image = R.drawable.Q,
        title = R.string.q0,
        description = R.string.p0,
        menuImage = R.drawable.x
    ),
    /**
     * Shares its description R.string.l with both QRIS entries.
     */
    DIRECT_DEBIT(
        value = "direct_debit",
        id = R.id.h3,
        image = R.drawable.Q,
        title = R.string.M1,
        description = R.string.l,
        menuImage = R.drawable.Q
    ),
    PINJAMAN(
        value = "pinjaman",
        id = R.id.l3,
        image = R.drawable.Q,
        title = R.string.o0,
        description = R.string.n0,
        menuImage = R.drawable.w
    ),
    CREATE_PIN(
        value = "create_pin",
        id = R.id.g3,
        image = R.drawable.Q,
        title = R.string.i0,
        description = R.string.h0,
        menuImage = R.drawable.j
    ),
    CREATE_EMAIL(
        value = "create_email",
        id = R.id.p3,
        image = R.drawable.Q,
        title = R.string.u0,
        description = R.string.t0,
        menuImage = R.drawable.B
    ),
    HELP_CENTER(
        value = "help_center",
        id = R.id.j3,
        image = R.drawable.Q,
        title = R.string.m0,
        description = R.string.l0,
        menuImage = R.drawable.s
    ),
    /**
     * This and the next entry use R.drawable.Q for both image and menu image.
     */
    DEEPLINK_AMAR_BANK(
        value = "deeplink_amar_bank",
        id = R.id.q3,
        image = R.drawable.Q,
        title = R.string.r0,
        description = R.string.s0,
        menuImage = R.drawable.Q
    ),
    IG_OBNETIX(
        value = "ig_obnetix",
        id = R.id.k3,
        image = R.drawable.Q,
        title = R.string.c0,
        description = R.string.b0,
        menuImage = R.drawable.Q
    )
}

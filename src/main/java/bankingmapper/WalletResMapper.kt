package bankingmapper

import app.wallet.WalletResponse
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import org.joda.time.DateTime

/**
 * The user's wallet at the bank: balances and account; the creation time parsed as ISO 8601 (null
 * when it does not parse).
 */
class WalletResMapper(gson: Gson) : RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>(gson) {

    override fun map(dataModel: BaseDTO<WalletResDTO>): WalletResponse = with(dataModel.result) {
        WalletResponse(
            walletId = walletId,
            bankName = bankName,
            balance = obnetixBalance,
            depositoBalance = depositoBalance,
            wishlistBalance = wishlistBalance,
            accountNumber = accountNumber,
            createdAt = runCatching { DateTime.parse(createdAt) }.getOrNull(),
        )
    }
}

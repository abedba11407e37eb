/*
 * Bundles a credentials provider, analytics, the banking repository and a mapper from a String to
 * an e-statement PDF link request DTO into one data class value that can be passed as a unit.
 */
package app.banking3

import app.analytics3.AnalyticsUseCase
import app.analytics3.CredentialsProvider
import app.banking.repository.BankingRepository
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO

data class BankingUseCaseDependencies(
    val credentialUseCase: CredentialsProvider,
    val analyticsUseCase: AnalyticsUseCase,
    val repository: BankingRepository,
    val pdfLinkReqMapper: Mapper<String, EstatementPDFLinkReqDTO>
) {
}

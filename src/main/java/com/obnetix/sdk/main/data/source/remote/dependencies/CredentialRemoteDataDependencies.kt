/*
 * Bundles the services and mappers a credential remote data source needs into one constructor
 * argument. Request data goes out through the form-map mapper, and each response type has its own
 * mapper. Those mappers come from three base families: Keycloak, RetrofitResMapper2 and Amar. Each
 * one is typed to the DTO it reads.
 */
package com.obnetix.sdk.main.data.source.remote.dependencies

import local.InitSdkLocalData
import app.account2.BlockPinResponse
import app.account2.ClientCredentialRequest
import app.account2.UserPiiRes
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import com.obnetix.sdk.main.data.source.remote.api.PinService
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Mapper

/**
 * As a data class, its equality and copy cover all nine fields, the service instances among them.
 */
data class CredentialRemoteDataDependencies(
    val keycloakService: KeycloakService,
    val pinService: PinService,
    val internalAmarService: InternalAmarService,
    val clientCredentialRequestDTOMapper: Mapper<ClientCredentialRequest, Map<String, String>>,
    val clientCredentialResponseMapper: KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse>,
    val blockPinResMapper: RetrofitResMapper2<BlockPinResponseDTO, BlockPinResponse>,
    val pinStatusMapper: RetrofitResMapper2<BaseDTO<Boolean>, Boolean>,
    val userPiiResMapper: AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes>,
    val initSdkLocalData: InitSdkLocalData,
)

/*
 * Supplies a BlockPinResponseUIMapper as a Mapper from BlockPinResponse to BlockPinResponseUI.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.BlockPinResponseUIMapper
import app.account2.BlockPinResponse
import app.pin.model.BlockPinResponseUI
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BlockPinResponseUIMapperFactory : Function2<Scope, ParametersHolder, Mapper<BlockPinResponse, BlockPinResponseUI>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : Mapper<BlockPinResponse, BlockPinResponseUI> {
        // Nothing is looked up in the scope and the parameters holder is ignored, so each
        // invocation simply returns a fresh mapper with no dependencies.
        return BlockPinResponseUIMapper()
    }
}

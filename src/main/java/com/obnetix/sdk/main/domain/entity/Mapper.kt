/*
 * Base for one-way converters that turn one model type into another.
 */
package com.obnetix.sdk.main.domain.entity

abstract class Mapper<SourceType, ResultType> {
    abstract fun map(dataModel: SourceType): ResultType
}

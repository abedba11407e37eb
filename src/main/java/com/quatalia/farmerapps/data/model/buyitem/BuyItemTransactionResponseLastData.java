/*
 * Adds no members; a separate type carrying every field of BuyItemTransactionResponse.
 */
package com.quatalia.farmerapps.data.model.buyitem;

import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;

public class BuyItemTransactionResponseLastData extends BuyItemTransactionResponse {
}

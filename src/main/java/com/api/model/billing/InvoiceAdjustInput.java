package com.api.model.billing;

/**
 * Model of a part of the larger program that is not in this code: only its unbuilt mapper names it.
 */
public class InvoiceAdjustInput {
}

/*
 * A result of creating an order that has two cases: success wraps a CreateOrderResponse and
 * failure wraps an int code. fold runs exactly one of two callbacks, so callers handle both
 * outcomes without casting.
 */
package com.garlaro.solnovo.domain.model.order_response;

import javax.annotation.Nonnull;

import kotlin.jvm.functions.Function1;

public interface CreateOrderResult {

    static CreateOrderResult success(CreateOrderResponse response) {
        return new Success(response);
    }

    static CreateOrderResult failure(int response) {
        return new Failure(response);
    }

    /**
     * Anything that is not a Success is cast to Failure, so this cast holds only while these two
     * classes are the only implementations.
     */
    default <R> R fold(Function1<CreateOrderResponse, R> onSuccess, Function1<Failure, R> onFailure) {
        if (this instanceof Success)
            return onSuccess.invoke(((Success) this).response);
        return onFailure.invoke((Failure) this);
    }

    public final class Success implements CreateOrderResult {
        @Nonnull
        final CreateOrderResponse response;

        Success(@Nonnull CreateOrderResponse response) {
            this.response = response;
        }
    }

    public final class Failure implements CreateOrderResult {
        private final int code;

        Failure(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}

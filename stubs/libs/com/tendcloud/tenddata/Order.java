// Stand-in for TalkingData's Order: an order description passed to TCAgent.onPlaceOrder.
package com.tendcloud.tenddata;

public class Order {
    private Order() {
    }

    /**
     * The arguments are dropped in this stub; TalkingData's Order keeps them.
     */
    public static Order createOrder(String orderId, int total, String currencyType) {
        return new Order();
    }

    public Order addItem(String itemId, String category, String name, int unitPrice, int amount) {
        return this;
    }
}

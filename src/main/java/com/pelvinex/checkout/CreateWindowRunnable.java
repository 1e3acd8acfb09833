package com.pelvinex.checkout;

import android.os.Message;

final class CreateWindowRunnable implements Runnable {

    final CheckoutWebController controller;
    final Message message;

    CreateWindowRunnable(CheckoutWebController controller, Message resultMsg){
        this.controller = controller;
        this.message = resultMsg;
    }

    @Override
    public void run() {
        if (controller.session != null) {
            controller.session.unregisterReceiver2();
        }
        if (controller.profile == null) {
            // Defer opening the window to a separate thread.
            controller.retryThread = new Thread(new RetryRunnable(this));
        } else {
            CheckoutWebController.openWindow(controller, message);
            controller.profile = null;
        }
    }
}

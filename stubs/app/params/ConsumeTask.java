// Stands in for Play Billing's internal consume call (see app.billingclient.PlayBillingClient): with no
// Play Store it reports the client's connection result to the purchase check.
package app.params;

import java.util.concurrent.Callable;

import app.billingclient.PlayBillingClient;
import app.handlers.TaskRunner;

public class ConsumeTask implements Callable<Object> {
    private final PlayBillingClient client;
    private final TaskRunner runner;

    public ConsumeTask(PlayBillingClient client, TokenParams params, TaskRunner runner, int kind) {
        this.client = client;
        this.runner = runner;
    }

    @Override
    public Object call() {
        runner.launchPurchaseCheck(client.connectionResult());
        return null;
    }
}

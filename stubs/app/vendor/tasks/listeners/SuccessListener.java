package app.vendor.tasks.listeners;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: told when a task succeeds.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}

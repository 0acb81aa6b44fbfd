package app.vendor.tasks.listeners;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: told when a task fails.
 */
public interface FailureListener {
    void onFailure(Exception e);
}

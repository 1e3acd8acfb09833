// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks), not served by any registry: a task that is
// already finished with a result or an exception.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

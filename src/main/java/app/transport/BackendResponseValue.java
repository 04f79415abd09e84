/*
 * Holds a response status and wait time, rejects status 0 at construction, and builds equality,
 * hashing and a readable string from those two fields. Status comparison and hashing go through
 * MessageFormatter helpers, and the status name comes from BackendStatus.
 */
package app.transport;

import text.TextBuilder;

import statuscodes.BackendStatus;

import enums.MessageFormatter;

public final class BackendResponseValue extends BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponseValue(int status, long nextRequestWaitMillis) {
        // Status 0 counts as missing and throws NullPointerException("Null status"), so every
        // instance has a nonzero status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final long nextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final int status() {
        return this.status;
    }

    @Override
    public final String toString() {
        return TextBuilder.start("BackendResponse{status=").append(BackendStatus.toName(this.status)).append(", nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            if (MessageFormatter.statusEquals(this.status, backendResponse.status()) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The status hash is xored with 1000003 and then multiplied by it before the wait is mixed
        // in.
        int statusHash = (MessageFormatter.statusHash(this.status) ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by xoring its high half into its low half; a wait of
        // 1000 has a high half of 0 and hashes to 1000.
        return statusHash ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }
}

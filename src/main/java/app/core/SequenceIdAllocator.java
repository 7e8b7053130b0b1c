/*
 * Hands out ids that begin at start and grow by step, and keeps a string form built from an
 * optional session prefix. Integer.MIN_VALUE marks that no id exists yet, so both getters throw
 * until generateNewId has run at least once.
 */
package app.core;

public final class SequenceIdAllocator {
    public int currentId;
    public String currentIdString;
    public final String prefix;
    public final int start;
    public final int step;

    public SequenceIdAllocator(int sessionId, int start, int step) {
        // A sessionId of Integer.MIN_VALUE gives no prefix, while sessionId 3 gives the prefix
        // "3/".
        this.prefix = sessionId != Integer.MIN_VALUE ? sessionId + "/" : "";
        this.start = start;
        this.step = step;
        this.currentId = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    /**
     * With start 1 and step 8, the first call yields 1, then 9, then 17. The string form is
     * rebuilt from prefix and id on each call.
     */
    public final void generateNewId() {
        int id = this.currentId;
        if (id == Integer.MIN_VALUE) {
            id = this.start;
        } else {
            id += this.step;
        }
        this.currentId = id;
        this.currentIdString = androidx.activity.e_2.b(this.prefix, id);
    }

    public final int getId() {
        int id = this.currentId;
        if (id != Integer.MIN_VALUE) {
            return id;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }

    public final String getIdString() {
        if (this.currentId != Integer.MIN_VALUE) {
            return this.currentIdString;
        }
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}

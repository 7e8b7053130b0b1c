package app.core;

public final class SequenceIdAllocator {
    public int currentId;
    public String currentIdString;
    public final String prefix;
    public final int start;
    public final int step;

    public SequenceIdAllocator(int sessionId, int start2, int step2) {
        this.prefix = sessionId != Integer.MIN_VALUE ? sessionId + "/" : "";
        this.start = start2;
        this.step = step2;
        this.currentId = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    public final void generateNewId() {
        int i = this.currentId;
        if (i == Integer.MIN_VALUE) {
            i = this.start;
        } else {
            i += this.step;
        }
        this.currentId = i;
        this.currentIdString = androidx.activity.e_2.b(this.prefix, i);
    }

    public final int getId() {
        int i = this.currentId;
        if (i != Integer.MIN_VALUE) {
            return i;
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

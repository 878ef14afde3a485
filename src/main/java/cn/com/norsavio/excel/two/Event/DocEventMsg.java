package cn.com.norsavio.excel.two.Event;

/**
 * Posted on EventBus; type 4001 means the user signed out.
 */
public class DocEventMsg {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

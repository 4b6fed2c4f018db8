/*
 * Idle-time settings held as one int per idle status, each starting at -1.
 */
package app.tech.efy.baseconnection.core.session;

public class CommentIoSessionConfig implements IoSessionConfig{
    /**
     * Because -1 is not 0, getIdleCount never resets a counter while these defaults stand.
     */
    int readIdleTime = -1;
    int writeIdleTime = -1;
    int bothIdleTime = -1;
    @Override
    public int getIdleTime(IdleStatus status) {
        int time = 0;
        // The field is chosen by matching status.toString() against three fixed strings. Any other
        // text makes getIdleTime return 0 and setIdleTime do nothing, and a null status throws
        // NullPointerException.
        switch (status.toString()){
            case "reader idle":
                time = this.readIdleTime;
                break;
            case "writer idle":
                time = this.writeIdleTime;
                break;
            case "both idle":
                time = this.bothIdleTime;
                break;
            default:
                break;
        }
        return time;
    }

    @Override
    public void setIdleTime(IdleStatus status, int idleTime) {
        switch (status.toString()){
            case "reader idle":
                this.readIdleTime = idleTime;
                break;
            case "writer idle":
                this.writeIdleTime = idleTime;
                break;
            case "both idle":
                this.bothIdleTime = idleTime;
                break;
            default:
                break;
        }
    }
}

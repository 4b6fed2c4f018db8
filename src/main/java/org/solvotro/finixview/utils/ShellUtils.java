/*
 * Runs shell commands by starting one sh or su process, writing each command to its standard input
 * followed by exit, and gathering the exit code and output into a CommandResult. Every execCmd
 * overload passes into the String[] form; it defaults isNeedResultMsg to true and turns a null
 * List into a null array. A failure during the run is printed, and result stays -1. The streams
 * are closed and the process destroyed whether or not the run succeeds.
 */
package org.solvotro.finixview.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ShellUtils {

    /**
     * Only static methods are offered; throwing here also blocks construction through reflection.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * result holds the process exit code, or -1 when no commands were given or the run threw. The
     * messages are null when output was not requested or the failure came before reading started.
     */
    public static class CommandResult {
        public int    result;

        public String successMsg;

        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    public static CommandResult execCmd(String command, boolean isRoot) {
        return execCmd(new String[] { command }, isRoot, true);
    }

    /**
     * A null list becomes a null array, which returns -1 without starting a process.
     */
    public static CommandResult execCmd(List<String> commands, boolean isRoot) {
        return execCmd(commands == null ? null : commands.toArray(new String[] {}), isRoot, true);
    }

    public static CommandResult execCmd(String[] commands, boolean isRoot) {
        return execCmd(commands, isRoot, true);
    }

    public static CommandResult execCmd(String command, boolean isRoot, boolean isNeedResultMsg) {
        return execCmd(new String[] { command }, isRoot, isNeedResultMsg);
    }

    public static CommandResult execCmd(List<String> commands, boolean isRoot,
            boolean isNeedResultMsg) {
        return execCmd(commands == null ? null : commands.toArray(new String[] {}), isRoot,
                isNeedResultMsg);
    }

    public static CommandResult execCmd(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
        int result = -1;
        // Null or empty input returns -1 with null messages and starts no process.
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // With isRoot the commands run under su, and under sh otherwise; if su cannot be
            // started, the exception is caught and result stays -1. All commands share this one
            // process, so state such as the working directory carries from one command to the
            // next.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so an array of only nulls still starts the shell and
                // returns the exit code of exit.
                if (command == null) {
                    continue;
                }
                // getBytes uses the platform default charset; the newline ends the line so the
                // shell runs each command separately.
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // The final exit ends the shell after the last command, which lets both readers reach
            // end of stream and lets waitFor return.
            os.writeBytes("exit\n");
            os.flush();
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorResult = new BufferedReader(
                    new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Both outputs are read to their end before the exit is awaited, stderr on a thread of
            // its own, so a command never blocks on a full pipe. Output lines are concatenated
            // without separators and kept only when isNeedResultMsg.
            final BufferedReader errorReader = errorResult;
            final StringBuilder errorLines = errorMsg;
            Thread errorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String line;
                        while ((line = errorReader.readLine()) != null) {
                            errorLines.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            errorThread.start();
            String line;
            while ((line = successResult.readLine()) != null) {
                successMsg.append(line);
            }
            // Joining before waitFor ensures errorMsg holds all of stderr before it is used below.
            errorThread.join();
            result = process.waitFor();
            // Output was still read in full to drain the pipes; only the returned strings are
            // dropped.
            if (!isNeedResultMsg) {
                successMsg = null;
                errorMsg = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike; destroy stops the process if an exception left it
            // running.
            CloseUtils.closeIO(os, successResult, errorResult);
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString());
    }
}

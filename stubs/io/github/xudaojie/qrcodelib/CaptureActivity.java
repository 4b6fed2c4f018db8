// Stand-in for io.github.xudaojie.qrcodelib.CaptureActivity (camera QR scanner): there is no
// camera here, so the code is typed into a text field (id android:id/edit) and "Scan"
// (android:id/button1) hands it to handleResult as if it had been decoded.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        codeInput = new EditText(this);
        codeInput.setId(android.R.id.edit);
        codeInput.setHint("QR code");
        Button scan = new Button(this);
        scan.setId(android.R.id.button1);
        scan.setText("Scan");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan.setEnabled(false);
                handleResult(codeInput.getText().toString());
            }
        });
        root.addView(codeInput);
        root.addView(scan);
        setContentView(root);
    }

    /** Called with the decoded text; the scanner waits until restartPreview(). */
    protected void handleResult(String resultString) {
        finish();
    }

    /** Lets the next code be scanned. */
    protected void restartPreview() {
        if (codeInput != null) {
            codeInput.setText("");
            findViewById(android.R.id.button1).setEnabled(true);
        }
    }
}

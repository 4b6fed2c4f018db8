/*
 * Shows a screen whose recovery control runs DbRecoveryHelper's recovery and reports the outcome
 * in a long toast.
 */
package org.solvotro.finixview.db;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import org.solvotro.finixview.R;

public class DbRecoveryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_recovery);
    }
    /**
     * Only the view with id id_recovery acts. Any exception from recovery is caught, logged and
     * shown as a failure toast, whose text says the repair may already have been done, and the
     * activity stays open.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_recovery:
                try {
                    DbRecoveryHelper.getInstance().recovery();
                    Toast.makeText(this, "修复成功", Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(this, "修复失败（已修复）,如果修复过，不需要再次修复", Toast.LENGTH_LONG).show();
                }
                break;
            default:break;
        }
    }
}

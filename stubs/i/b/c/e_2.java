// Shrunk name of androidx.appcompat.app.AppCompatActivity, with its content-layout constructor.
package i.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class e_2 extends AppCompatActivity {
    public e_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}

package f;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under its shortened name (MainActivity, PopupActivity, BackKeyHandler, ...). */
public class j_2 extends AppCompatActivity {
}

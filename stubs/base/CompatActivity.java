package base;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under the code's name (Java has no type aliases): it adds nothing. */
public abstract class CompatActivity extends AppCompatActivity {
}

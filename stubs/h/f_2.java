package h;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under R8's name, h.f (Java has no type aliases): it adds nothing. */
public abstract class f_2 extends AppCompatActivity {
}

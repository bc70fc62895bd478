package activity;

/** AppCompatActivity (through f.j_2) under the name this package's callers use. */
public class CompatActivity extends f.j_2 {
}

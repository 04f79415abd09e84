package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}

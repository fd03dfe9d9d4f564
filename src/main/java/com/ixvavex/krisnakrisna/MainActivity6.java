package com.ixvavex.krisnakrisna;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of its own; the app shows nothing on it yet.
 */
public class MainActivity6 extends AppCompatActivity {}

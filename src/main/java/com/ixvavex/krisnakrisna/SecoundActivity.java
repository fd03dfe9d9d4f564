package com.ixvavex.krisnakrisna;

/**
 * The class 10 home screen under the name that Back on every list screen opens.
 */
public class SecoundActivity extends S_tenth_Activity {}

package com.google.firebase.auth;

/**
 * Stand-in for Firebase auth: a phone number credential.
 */
public class PhoneAuthCredential {
}

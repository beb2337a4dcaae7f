/*
 * Empty class; App creates one instance and passes it to QrViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class QrRepository

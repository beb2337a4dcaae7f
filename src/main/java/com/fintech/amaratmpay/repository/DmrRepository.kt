/*
 * Empty class; App creates a single instance for DmrViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class DmrRepository

/*
 * Has no members; App makes one and passes it to BbpsViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class BbpsRepository

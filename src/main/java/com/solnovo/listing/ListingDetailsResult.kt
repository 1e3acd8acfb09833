package com.solnovo.listing
